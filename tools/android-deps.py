#!/usr/bin/env python3
"""Compute the full, flat dependency list of a set of Android (AAR/jar) libraries.

Why: many Android POMs name AAR dependencies without <type>aar</type> (Maven then
looks for a .jar that does not exist), and Maven picks the *nearest* version where
Gradle picks the *highest*. This tool walks the POMs itself, takes the highest
version of every groupId:artifactId (as Gradle would), finds out which of them are
AARs, downloads each artifact once through the ordinary `mvn dependency:get`
(so it also proves every file is really served), and prints one <dependency> line
per library, each with a wildcard exclusion, ready to paste into pom.xml.

usage: tools/android-deps.py [-Dmaven.repo.local=DIR] g:a:v [g:a:v ...] [!g:a ...] > deps.xml
       (!g:a leaves that library, and what only it brings, out of the list)
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
mvn_opts = [a for a in sys.argv[1:] if a.startswith('-D')]
roots = [a for a in sys.argv[1:] if not a.startswith(('-D', '!'))]
skip = {a[1:] for a in sys.argv[1:] if a.startswith('!')}       # !group:artifact leaves a library out
repo = os.path.expanduser('~/.m2/repository')
for o in mvn_opts:
    if o.startswith('-Dmaven.repo.local='):
        repo = o.split('=', 1)[1]

def path(g, a, v, ext):
    return os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.{ext}')

def get(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        r = subprocess.run(['mvn', '-q', '-B', 'dependency:get', *mvn_opts,
                            f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        if r.returncode != 0 or not os.path.exists(p):
            return None
    return p

def txt(e, tag, d=None):
    x = e.find('m:' + tag, NS)
    return x.text.strip() if x is not None and x.text else d

pom_cache = {}
def pom(g, a, v):
    """-> (packaging, [(g, a, v, type, scope, optional)]) with properties and parent resolved"""
    k = (g, a, v)
    if k in pom_cache:
        return pom_cache[k]
    p = get(g, a, v, 'pom')
    if p is None:
        print(f'NOT SERVED: {g}:{a}:{v} (pom)', file=sys.stderr)
        pom_cache[k] = ('missing', [], {}, {})
        return pom_cache[k]
    root = ET.parse(p).getroot()
    props, mgmt = {}, {}
    par = root.find('m:parent', NS)
    if par is not None:
        pg, pa, pv = txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version')
        pom(pg, pa, pv)
        props.update(pom_cache[(pg, pa, pv)][2]); mgmt.update(pom_cache[(pg, pa, pv)][3])
    props.update({'project.version': v, 'pom.version': v, 'version': v,
                  'project.groupId': g, 'project.artifactId': a})
    pe = root.find('m:properties', NS)
    if pe is not None:
        for c in pe:
            props[c.tag.split('}')[1]] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
        return s
    dm = root.find('m:dependencyManagement/m:dependencies', NS)
    if dm is not None:
        for d in dm.findall('m:dependency', NS):
            mgmt[(sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')))] = sub(txt(d, 'version'))
    deps = []
    de = root.find('m:dependencies', NS)
    if de is not None:
        for d in de.findall('m:dependency', NS):
            dg, da = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId'))
            dv = sub(txt(d, 'version')) or mgmt.get((dg, da))
            dv = dv.strip('[]()').split(',')[0] if dv else dv  # "[1.2.0]" style pins; None: from an imported BOM
            deps.append((dg, da, dv, txt(d, 'type'), txt(d, 'scope', 'compile'),
                         txt(d, 'optional', 'false') == 'true'))
    pom_cache[k] = (txt(root, 'packaging', 'jar'), deps, props, mgmt)
    return pom_cache[k]

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (-1, 0, x) for x in re.split(r'[.\-]', v)]

best = {}
for r in roots:
    g, a, v = r.split(':')[:3]
    best[(g, a)] = v
while True:                      # highest version wins, until nothing changes
    changed, seen, stack = False, set(), [tuple(r.split(':')[:2]) for r in roots]
    while stack:
        ga = stack.pop()
        if ga in seen:
            continue
        seen.add(ga)
        for dg, da, dv, t, scope, opt in pom(*ga, best[ga])[1]:
            if opt or scope not in ('compile', 'runtime') or not dv or f'{dg}:{da}' in skip:
                continue
            if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
                best[(dg, da)] = dv; changed = True
            stack.append((dg, da))
    if not changed:
        break

for (g, a) in sorted(seen):
    v = best[(g, a)]
    pk = pom(g, a, v)[0]
    if pk == 'missing':
        print(f'<!-- NOT SERVED: {g}:{a}:{v} -->'); continue
    ext = 'aar' if pk == 'aar' else 'jar'
    if get(g, a, v, ext) is None:                  # POM says jar but only an .aar is served, or vice versa
        ext = 'jar' if ext == 'aar' else 'aar'
        if get(g, a, v, ext) is None:
            print(f'<!-- NOT SERVED: {g}:{a}:{v} -->'); continue
    t = '<type>aar</type>' if ext == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
          f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
